// Stands for kotlin.sequences.SequencesKt.generateSequence (library stand-in, see README).
package unnamed;

public final class SequenceBuilder {
    public static GeneratedSequence generate(Object seed, SequenceStep next) {
        return new GeneratedSequence(seed, next);
    }
}

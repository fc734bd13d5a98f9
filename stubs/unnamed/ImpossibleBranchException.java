// Stands for kotlin.NoWhenBranchMatchedException: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class ImpossibleBranchException extends RuntimeException {
}

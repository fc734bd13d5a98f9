/*
 * Declares an abstract subclass of AppLog that adds no members of its own.
 */
package unnamed;

public abstract class AbstractLogger extends AppLog {
}

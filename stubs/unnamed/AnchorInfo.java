// Stands for CoordinatorLayout's anchor info: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public class AnchorInfo {
}

// Stands for CoordinatorLayout's anchor info: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public class AnchorInfo {
}

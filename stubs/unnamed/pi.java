// Stands for androidx.activity.result.ActivityResultCallback: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface pi {
    void a(Object result);
}

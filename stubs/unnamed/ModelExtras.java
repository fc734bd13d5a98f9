// Stands for androidx.lifecycle.viewmodel.CreationExtras, which lifecycle 2.3.1 has not: the factory needs none (library stand-in, see README).
package unnamed;

public final class ModelExtras {
}

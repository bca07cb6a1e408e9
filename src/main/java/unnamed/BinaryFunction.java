/*
 * Declares a function that takes two objects and returns an object.
 */
package unnamed;

public interface BinaryFunction extends BaseFunction {
    Object apply(Object t, Object u);
}

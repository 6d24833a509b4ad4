/*
 * Single-method contract that takes a yx and returns an Object; LaunchTask implements it.
 */
package unnamed;

public interface Task2 {
    Object run(yx yxVar);
}

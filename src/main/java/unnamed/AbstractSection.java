/*
 * Abstract base implementing NavItem that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSection implements NavItem {}

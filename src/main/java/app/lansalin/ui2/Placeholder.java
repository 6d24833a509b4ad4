package app.lansalin.ui2;

/**
 * An empty type with no fields or methods; its instances carry no data.
 */
public final class Placeholder {
}

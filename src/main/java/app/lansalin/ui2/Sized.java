package app.lansalin.ui2;

public interface Sized {
    /**
     * Its single abstract method allows implementation by lambda or method reference.
     */
    int getLength();
}

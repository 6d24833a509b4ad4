package app.lansalin;
/** SCRATCH STAND-IN */
public class MainActivity extends android.app.Activity {}

/*
 * Declares an abstract type that implements both f_2 and b_2 and has no members.
 */
package app.lansalin.base;

import c5.f_2;
import app.lansalin.task.b_2;

public abstract class ContentBase implements f_2, b_2 {
}

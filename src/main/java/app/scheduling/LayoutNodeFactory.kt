/*
 * Supplies a LayoutNode on each invocation by building a d3.r_2 from the stored context, view
 * factory, composition, parent scope, flags and output, and returning its layout node.
 */
package app.scheduling

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class LayoutNodeFactory(
    private val context: Context,
    private val onCreate: (Context) -> View,
    private val composition: u0.o_2,
    private val parentScope: d1.m_2,
    private val flags: Int,
    private val output: View?
) : Function0<LayoutNode> {
    override fun invoke(): LayoutNode {
        // The cast fails with an exception when output is null or not an Owner.
        return d3.r_2(context, onCreate, composition, parentScope, flags, output as Owner).getLayoutNode()
    }
}

package app.lansalin.ui2;

public final class GraphicsLayerLambda implements e8.c_2 {
    public final int edge;
    public final u0.x0_2 offsetProvider;

    public GraphicsLayerLambda(u0.x0_2 offsetProvider, int i) {
        this.edge = i;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object j(Object obj) {
        // Edge 0 passes the provider's value to t and any other edge passes it to s. The value is
        // read on every call, not at construction.
        int i = this.edge;
        n1.r0_2 graphicsLayer = (n1.r0_2) obj;
        switch (i) {
            case 0:
                f8.q_2.f(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.t(this.offsetProvider.h());
                return q7.c0_2.a;
            default:
                f8.q_2.f(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.s(this.offsetProvider.h());
                return q7.c0_2.a;
        }
    }
}

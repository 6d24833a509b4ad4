package app.lansalin;

import android.app.Application;

import app.lansalin.launch.AppContainer;

import kotlin.jvm.internal.Intrinsics;

public class LansalinApplication extends Application {
   public AppContainer container;

   /**
    * Throws if called before onCreate has built the container.
    */
   public final AppContainer getContainer() {
      AppContainer container = this.container;
      if (container != null) {
         return container;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("container");
         throw null;
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Built after super.onCreate, once per process.
      this.container = new AppContainer(this);
   }
}

package app.lansalin;

import android.app.Application;

import unnamed.AppComponents;
import unnamed.ObjectEquality;

public class LansalinApplication extends Application {
   public AppComponents container;

   /**
    * Throws if called before onCreate has built the container.
    */
   public final AppComponents getContainer() {
      AppComponents container = this.container;
      if (container != null) {
         return container;
      } else {
         ObjectEquality.throwUninitialized("container");
         throw null;
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Built after super.onCreate, once per process.
      this.container = new AppComponents(this);
   }
}

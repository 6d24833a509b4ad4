package app.lansalin;

import android.app.Application;

import androidx.work.Configuration;

import app.lansalin.launch.AppContainer;

import kotlin.jvm.internal.Intrinsics;

/**
 * WorkManager starts on demand from this provider: the build merges no library manifest, so
 * WorkManager's own start-up initializer is not declared (and Robolectric runs no providers).
 */
public class LansalinApplication extends Application implements Configuration.Provider {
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

   @Override
   public final Configuration getWorkManagerConfiguration() {
      return new Configuration.Builder().build();
   }
}

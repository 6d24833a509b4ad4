package container

import android.app.Application
import app.lansalin.launch.AppContainer
import shared.AppContainerProvider

/** The app's container, as the sync adapters reach it from their application context. */
fun Application.appContainer(): AppContainer = AppContainerProvider.appContainer(this)

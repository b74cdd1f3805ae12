package screen

/**
 * How an activity lays out its window: [contentUpToStatusBarWhenTransparent] lets the content reach
 * under a transparent status bar; [windowState] is the window's soft input mode.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class WindowConfig(val contentUpToStatusBarWhenTransparent: Boolean = false, val windowState: Int = 0)

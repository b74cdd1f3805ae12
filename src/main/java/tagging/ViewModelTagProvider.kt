package tagging

/** Marks a ViewModel of the app's own screens. */
interface ViewModelTagProvider

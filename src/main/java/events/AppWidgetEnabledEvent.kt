package events

/**
 * Posted when a home-screen widget has been added, so the widget management page can refresh.
 */
class AppWidgetEnabledEvent

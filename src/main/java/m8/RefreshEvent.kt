package m8

/**
 * Asks the products share page to reload its first page.
 */
class RefreshEvent

package to.freedom.android2.android

/**
 * Plays the focus sounds. Bound to MediaPlayerManagerImpl in AppModule; its members come with
 * the focus sound player and service that call it.
 */
interface MediaPlayerManager

// Stand-in for PRDownloader's progress event, sent after each block written.
package com.downloader;

/**
 * Empty here; PRDownloader's Progress carries current and total bytes.
 */
public class Progress {
}

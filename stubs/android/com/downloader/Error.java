// Stand-in for PRDownloader's error event, sent when a download fails.
package com.downloader;

/**
 * Empty here; PRDownloader's Error tells server from connection failures.
 */
public class Error {
}

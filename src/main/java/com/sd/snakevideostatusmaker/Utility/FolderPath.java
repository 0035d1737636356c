/*
 * Computed once when the class loads, so later changes to the storage root are not picked up.
 */
package com.sd.snakevideostatusmaker.Utility;

import android.os.Environment;

/**
 * The folder on external storage that MainActivity creates and downloads are saved into.
 */
public class FolderPath {
    public static String folder_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SnakeVideoStatus";
}

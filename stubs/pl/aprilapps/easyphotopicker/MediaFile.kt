/*
 * Stand-in for MediaFile of EasyImage 3.x (pl.aprilapps.easyphotopicker), written for this
 * project, with only the members its code calls.
 */
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

/** A picked image: where it came from (uri) and the local copy of it (file). */
class MediaFile(val uri: Uri, val file: File)

// Short name for the journeyapps AutoFocusManager focus callback (holds its manager).
package camera

import com.journeyapps.barcodescanner.camera.AutoFocusManager

class FocusCallback(@JvmField val controller: AutoFocusManager)

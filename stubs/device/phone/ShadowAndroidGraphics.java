/*
 * Stand-in for the phone's GPU check: Robolectric has no OpenGL ES, while the phone
 * this app runs on has GLES 2.0.
 */
package phone;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		// Always true; libGDX instead asks EGL for a GLES 2.0 config.
		return true;
	}
}

/*
 * Stand-in for the phone's GPU and GL thread, which Robolectric lacks: a GL that draws
 * nothing, and the calls the GL thread makes into a libGDX activity (surface size, frames,
 * the end of an app whose process is gone). Taps are touch events on the GL view.
 */
package phone;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class Phone {

	private static final Object GL = Proxy.newProxyInstance(Phone.class.getClassLoader(),
			new Class<?>[] {GL20.class, GL10.class}, Phone::answer);
	private static final List<AndroidApplication> running = new ArrayList<>();
	private static int lastId;

	private Phone() {
	}

	private static Object answer(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
				&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
			((IntBuffer) args[2]).put(0, GL20.GL_TRUE);
		Class<?> type = method.getReturnType();
		if (type == int.class)
			return name.startsWith("glGen") || name.startsWith("glCreate") ? ++lastId : 0;
		if (type == boolean.class)
			return false;
		return type == String.class ? "" : null;
	}

	/** Starts the activity, gives it its surface (which creates the app) and draws a frame. */
	public static <T extends AndroidApplication> T launch(Class<T> type, Intent intent) {
		// A new test is a new process: apps left from the one before end with it.
		for (AndroidApplication old : new ArrayList<>(running))
			if (old.getApplication() != RuntimeEnvironment.getApplication())
				end(old);
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		Gdx.gl = Gdx.gl20 = (GL20) GL;
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		graphics(activity).onSurfaceChanged((GL10) GL, screen.widthPixels, screen.heightPixels);
		running.add(activity);
		frame(activity);
		return activity;
	}

	/** What the GL thread does once a finished activity's surface is gone. */
	public static void end(AndroidApplication activity) {
		running.remove(activity);
		ApplicationListener listener = activity.getApplicationListener();
		listener.pause();
		listener.dispose();
	}

	public static void frame(AndroidApplication activity) {
		graphics(activity).onDrawFrame((GL10) GL);
	}

	/** A finger down and up at screen pixel (x, y), y running down, then a frame. */
	public static void tap(AndroidApplication activity, float x, float y) {
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
			graphics(activity).getView().dispatchTouchEvent(event);
			event.recycle();
		}
		frame(activity);
	}

	private static AndroidGraphics graphics(AndroidApplication activity) {
		return (AndroidGraphics) activity.getGraphics();
	}
}

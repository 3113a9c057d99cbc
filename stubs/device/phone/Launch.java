/*
 * The start: launches the manifest's launcher activity on the stand-in phone, draws a
 * frame, and prints the actors on its stage and the latest toast.
 * Run by `mvn -q test -Dtest=Launch`; its name matches no test pattern, so `mvn test` skips it.
 */
package phone;

import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Launch {

	@Test
	public void launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Phone.launch(Class.forName(intent.getComponent().getClassName()).asSubclass(AndroidApplication.class), intent);
		System.out.println("stage:");
		for (Actor actor : ((Stage) Gdx.input.getInputProcessor()).getActors())
			print(actor, "  ");
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}

	private static void print(Actor actor, String indent) {
		System.out.println(indent + actor.getClass().getSimpleName() + (actor.getName() == null ? "" : " " + actor.getName())
				+ " at " + (int) actor.getX() + "," + (int) actor.getY() + " size " + (int) actor.getWidth() + "x" + (int) actor.getHeight());
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren())
				print(child, indent + "  ");
	}
}

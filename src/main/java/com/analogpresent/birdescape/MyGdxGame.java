package com.analogpresent.birdescape;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public class MyGdxGame extends ApplicationAdapter {

	/** Set when a screenshot is to be shared; the handler clears it once the share has started. */
	public static boolean SubmitScreenshot;

	private final MyRequestHandler requestHandler;

	public MyGdxGame(MyRequestHandler requestHandler) {
		this.requestHandler = requestHandler;
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Checked on every frame, so the share request repeats each frame until something clears
		// the flag.
		if (SubmitScreenshot)
			requestHandler.showShareIntent();
	}
}

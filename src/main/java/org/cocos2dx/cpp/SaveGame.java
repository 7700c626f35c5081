package org.cocos2dx.cpp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The game's save text, kept as it is given and stored in a snapshot as UTF-8 bytes.
 * mUserSaveData stays null until the text is set.
 */
public class SaveGame {

	public String mUserSaveData = null;

	public SaveGame() {
	}

	/** Reads the save text from a snapshot's bytes. */
	public SaveGame(byte[] data) {
		mUserSaveData = new String(data, StandardCharsets.UTF_8);
	}

	public void settingSaveData(String data) {
		mUserSaveData = data;
	}

	public byte[] toBytes() {
		return mUserSaveData.getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public String toString() {
		return mUserSaveData;
	}

	/**
	 * Reads the save text as a JSON object and returns the int stored under the level name, or 0
	 * when the text is not a JSON object or has no such key.
	 */
	public int getLevelStars(String level) {
		try {
			return new JSONObject(mUserSaveData).optInt(level, 0);
		} catch (JSONException e) {
			return 0;
		}
	}
}

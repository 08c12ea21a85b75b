/*
 * Checks what UMeng_SDK reports to the statistics side. It reads back the lines that the
 * SDKManager stub logs under its tag and compares them, in order, with the expected lines.
 */
package com.Melvalia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UMeng_SDKTest {

	/**
	 * Collects the messages logged under the SDKManager tag, oldest first.
	 */
	private static List<String> reported() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKManager")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void levelsAreReportedOneAboveTheirId() {
		UMeng_SDK.StartLevel("0");
		UMeng_SDK.FailLevel("4");
		UMeng_SDK.FinishLevel("9");

		assertEquals(List.of("levelStart 1", "levelFail 5", "levelFinish 10"), reported());
	}

	@Test
	public void giftsAreReportedButNotTheFourRewards() {
		// The three star rewards and 火力支援 must be left out; only 新手礼包 may reach openGift.
		for (String name : new String[] {"一星奖励", "二星奖励", "三星奖励", "火力支援", "新手礼包"}) {
			UMeng_SDK.GfitName(name);
		}

		assertEquals(List.of("openGift 新手礼包"), reported());
	}

	@Test
	public void pauseAndResumeAreReported() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// init comes first, as in GameHostExample; the test then expects exactly one pause line
		// and one resume line.
		UMeng_SDK.init(activity);
		UMeng_SDK.OnPause(activity);
		UMeng_SDK.OnResume(activity);

		assertEquals(List.of("userPause", "userResume"), reported());
	}
}

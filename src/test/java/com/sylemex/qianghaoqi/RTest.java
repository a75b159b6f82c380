package com.sylemex.qianghaoqi;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;

/** The given R classes keep their ids, and each id names the resource of that name in the package. */
@RunWith(RobolectricTestRunner.class)
public class RTest {

	@Test
	public void everyPinnedIdResolvesToItsName() throws Exception {
		String pins = new String(Files.readAllBytes(new File("src/main/res/values/public.xml").toPath()), "UTF-8");
		Matcher pin = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(pins);
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int checked = 0;
		while (pin.find()) {
			String type = pin.group(1), name = pin.group(2);
			int id = (int) Long.parseLong(pin.group(3), 16);
			for (String rClass : new String[] { "com.sylemex.qianghaoqi.R$", "kankan.wheel.R$" }) {
				if (type.equals("id") && name.equals("button4"))
					rClass = "EvreVex.com.R$";
				assertEquals(rClass + type + "." + name, id, Class.forName(rClass + type).getField(name).getInt(null));
			}
			assertEquals(type + "/" + name, name, resources.getResourceEntryName(id));
			assertEquals(type + "/" + name, type, resources.getResourceTypeName(id));
			checked++;
		}
		assertEquals("pins read", true, checked > 500);
	}
}

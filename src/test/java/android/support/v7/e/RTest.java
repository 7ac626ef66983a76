/*
 * Checks under Robolectric that each static id in the R.string and R.drawable classes maps back to
 * a resource with the same entry name and that the resource loads. Strings must be non-empty and
 * drawables non-null, with ids gathered by reflection in a helper that each test walks.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	/** R's ids by field name; Robolectric's instrumentation adds a non-static field, which is no id. */
	private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException
	{
		Map<String, Integer> ids = new LinkedHashMap<>();
		for (Field field : type.getDeclaredFields())
		{
			if (Modifier.isStatic(field.getModifiers()))
			{
				// Passing null works because the field is static; a static field that is not an
				// int would make getInt throw.
				ids.put(field.getName(), field.getInt(null));
			}
		}
		return ids;
	}

	@Test
	public void everyStringIdResolvesToItsString() throws IllegalAccessException
	{
		for (Map.Entry<String, Integer> id : ids(R.string.class).entrySet())
		{
			// The field name is the expected value, so a failure shows which id resolved to
			// another name.
			assertEquals(id.getKey(), resources.getResourceEntryName(id.getValue()));
			// The key is the failure message, naming the empty string's field.
			assertFalse(id.getKey(), context.getString(id.getValue()).isEmpty());
		}
		// Pins one exact text beyond the generic checks.
		assertEquals("Stop", context.getString(R.string.mr_controller_stop));
	}

	@Test
	public void everyDrawableIdResolvesToItsDrawable() throws IllegalAccessException
	{
		for (Map.Entry<String, Integer> id : ids(R.drawable.class).entrySet())
		{
			assertEquals(id.getKey(), resources.getResourceEntryName(id.getValue()));
			assertNotNull(id.getKey(), context.getDrawable(id.getValue()));
		}
	}
}

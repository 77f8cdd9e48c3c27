/*
 * Checks ViewTagHelper against androidx PoolingContainer listeners. clearChildren fires only the
 * listeners of the group's descendants, while clearTree also fires the group's own, and
 * setPoolingContainer stores its flag under the is_pooling_container_tag view tag.
 */
package app.viewtag;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.customview.poolingcontainer.PoolingContainer;

import com.quasarix.otoreport.AppTestBase;
import com.quasarix.otoreport.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewTagHelperTest extends AppTestBase {

    @Test
    public void releasesTheChildrenOrTheWholeTreeAndMarksAPoolingContainer() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout group = new FrameLayout(context);
        TextView first = new TextView(context);
        group.addView(first);
        group.addView(new TextView(context));
        List<String> released = new ArrayList<>();
        PoolingContainer.addPoolingContainerListener(group, () -> released.add("group"));
        PoolingContainer.addPoolingContainerListener(first, () -> released.add("first 1"));
        PoolingContainer.addPoolingContainerListener(first, () -> released.add("first 2"));

        ViewTagHelper.clearChildren(group);
        // The listeners of one view fire in reverse order of adding, and the second child has no
        // listener at all.
        assertEquals(Arrays.asList("first 2", "first 1"), released);

        released.clear();
        ViewTagHelper.clearTree(group);
        assertEquals(Arrays.asList("group", "first 2", "first 1"), released);

        released.clear();
        PoolingContainer.callPoolingContainerOnRelease(group);
        // Releasing does not remove listeners: a direct release after both helper calls still
        // fires all three of them.
        assertEquals(3, released.size());

        ViewTagHelper.setPoolingContainer(group, true);
        assertEquals(Boolean.TRUE, group.getTag(R.id.is_pooling_container_tag));
    }
}

package app.viewtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarix.otoreport.AppTestBase;
import com.quasarix.otoreport.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ViewTagHelperTest extends AppTestBase {

    @Test
    public void clearsChildrenOrWholeTreeAndSetsFlag() {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        FrameLayout group = new FrameLayout(root.getContext());
        TextView leaf = new TextView(root.getContext());
        TextView text = new TextView(root.getContext());
        group.addView(leaf);
        root.addView(group);
        root.addView(text);
        int holder = R.id.pooling_container_listener_holder_tag;

        ViewTagHelper.clearChildren(root);
        assertNull(root.getTag(holder));
        assertNotNull(group.getTag(holder));
        assertNotNull(text.getTag(holder));
        assertNull(leaf.getTag(holder));

        Object kept = group.getTag(holder);
        ViewTagHelper.clearTree(root);
        for (View view : new View[] {root, group, leaf, text}) {
            assertNotNull(view.getTag(holder));
        }
        assertEquals(kept, group.getTag(holder));

        ViewTagHelper.setFlag(group, true);
        assertEquals(Boolean.TRUE, group.getTag(R.id.is_pooling_container_tag));
    }
}

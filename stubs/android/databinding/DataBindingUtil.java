/*
 * Stand-in for the data binding runtime's DataBindingUtil: inflates or sets a layout and binds it
 * through the app's mapper and the mappers that it lists.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> mappers;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        if (mappers == null) {
            mappers = new ArrayList<DataBinderMapper>();
            DataBinderMapper app = new com.dradera.file.restore.DataBinderMapperImpl();
            mappers.add(app);
            mappers.addAll(app.collectDependencies());
        }
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child of the content view is bound, whereas the real DataBindingUtil
        // binds all added children together when there are several.
        return bind(content.getChildAt(0), layoutId);
    }
}

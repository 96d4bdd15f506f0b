/*
 * Stand-in for the data binding runtime's DataBinderMapper: getDataBinder builds a layout's
 * binding, collectDependencies lists further mappers.
 */
package android.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Lacks the real class's getLayoutId and convertBrIdToString.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}

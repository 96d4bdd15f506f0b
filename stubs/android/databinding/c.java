/*
 * Stand-in for the data binding runtime's DataBinderMapper (short name c): a(component, view,
 * layoutId) builds a layout's binding, a() lists further mappers.
 */
package android.databinding;

import android.view.View;

import java.util.List;

public abstract class c {
    public abstract ViewDataBinding a(d bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding a(d bindingComponent, View[] views, int layoutId);

    public abstract List<c> a();
}

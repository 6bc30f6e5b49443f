// Stand-in for the mapper class that data binding's code generator writes into each app (no
// annotation processor runs in this build). The served databinding-runtime's DataBindingUtil
// loads this class; the app has no data-binding layouts, so it maps none, and
// DataBindingUtil.getBinding(view) answers from the view's tag as usual.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

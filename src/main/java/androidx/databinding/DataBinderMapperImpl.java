/*
 * Registers one app mapper in a merged mapper at construction, so every layout lookup resolves
 * through the mappers it adds.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name: it hands every layout over to the app's own mapper,
 * which adds the data binding adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.binding.DataBinderMapperImpl());
  }
}

/*
 * Registers the app's binding mapper with the merged mapper at construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.net.evdavan.DataBinderMapperImpl());
  }
}

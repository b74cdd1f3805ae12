package androidx.databinding;

/** The app's root mapper: the current app's layouts, then the libraries they depend on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyrilio.cleanercnv2.DataBinderMapperImpl());
        addMapper(new com.cyrilio.supercleaner.DataBinderMapperImpl());
    }
}

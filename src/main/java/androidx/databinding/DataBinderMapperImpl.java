package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the annotation processor writes it in an app's
 * build. It hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new in.caldevex.neolite.b2bordering.DataBinderMapperImpl());
    }
}

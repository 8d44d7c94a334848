// Replaces part of the core runtime: marks a type as internal to the library.
package software.amazon.awssdk.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
public @interface SdkInternalApi {
}

// Stand-in for the radish base library (not served here): marks a field that IntentUtils.init
// fills from the extra of the same name.
package com.radish.baselibrary.Intent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IntentData {
}

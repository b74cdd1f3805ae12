/*
 * Empty Serializable base type; subclasses become serializable by extending it.
 */
package com.cyrilio.base_module.base_class;

import java.io.Serializable;

public class BaseBean implements Serializable {
}

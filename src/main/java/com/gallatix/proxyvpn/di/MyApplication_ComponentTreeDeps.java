/*
 * An empty final class with no fields or methods, usable only as a type reference.
 */
package com.gallatix.proxyvpn.di;

public final class MyApplication_ComponentTreeDeps {
}

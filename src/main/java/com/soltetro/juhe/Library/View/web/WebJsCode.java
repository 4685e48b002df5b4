/*
 * Declares an empty class with no fields or methods.
 */
package com.soltetro.juhe.Library.View.web;

public class WebJsCode {

}

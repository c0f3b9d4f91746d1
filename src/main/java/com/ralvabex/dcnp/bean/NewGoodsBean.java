/*
 * Declares an empty class with no fields or methods, extending only Object.
 */
package com.ralvabex.dcnp.bean;

public class NewGoodsBean {
}

/* Stand-in for android-pickers: a county. */
package cn.addapp.pickers.entity;

public class County extends Area {
}

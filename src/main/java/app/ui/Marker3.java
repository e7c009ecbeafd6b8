/*
 * Declares no members, so implementing it adds a type but no behaviour.
 */
package app.ui;

public interface Marker3 {
    // 标记接口，无需实现方法
}

package app.settings.ui;

/**
 * 仅用作 PermissionHelper.PermissionRequester 构造器的标记参数
 */
public class PermissionToken {}

package com.lansavik.module.launcher.view.cell;

/*package*/ class FolderCellView$1 {

}
